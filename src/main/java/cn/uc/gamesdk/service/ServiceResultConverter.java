/*
 * Builds ServiceResult objects whose payload is a JSON object with success, data and msg fields,
 * always with status OK even for errors. Error helpers format a message and route it through
 * toServiceResult with success false. toWrapSuccessResult passes an empty message, so a null data
 * value yields the shared DEFAULT_RESULT, which also carries code 1. toSuccessResult wraps a
 * caller's JSON object as given.
 */
package cn.uc.gamesdk.service;

import cn.uc.gamesdk.bridge.api.ServiceResult;
import cn.uc.gamesdk.lib.log.ErrorLogger;
import cn.uc.gamesdk.lib.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceResultConverter
{
  public static final String CLASS_NAME = "ServiceResultConverter";
  /**
   * One instance shared by every plain success result; the static block fills it when the class is
   * initialised, before any method here can return it.
   */
  private static final JSONObject DEFAULT_RESULT = new JSONObject();
  private static final String KEY_CODE = "code";
  private static final String KEY_DATA = "data";
  private static final String KEY_MSG = "msg";
  private static final String KEY_SUCCESS = "success";

  static
  {
    try
    {
      DEFAULT_RESULT.put("data", null);
      DEFAULT_RESULT.put("success", true);
      DEFAULT_RESULT.put("msg", null);
      DEFAULT_RESULT.put("code", 1);
    }
    catch (JSONException jsonException)
    {
      jsonException.printStackTrace();
    }
  }

  public static ServiceResult toActionNotFoundResult(String serviceName, String actionName)
  {
    return toErrorResult("Service=" + serviceName + ",Action=" + actionName + " not found");
  }

  public static ServiceResult toErrorResult(String message)
  {
    return toServiceResult(false, null, message);
  }

  public static ServiceResult toErrorResult(String methodName, Exception exception)
  {
    // The exception must be non-null; a null getMessage is concatenated as the text "null".
    return toErrorResult("Method=" + methodName + ",Error=" + exception.getMessage());
  }

  public static String toErrorResultStr(String methodName, Exception exception)
  {
    return toErrorResult("Method=" + methodName + ",Error=" + exception.getMessage()).toString();
  }

  private static ServiceResult toServiceResult(boolean success, Object data, String message)
  {
    // A plain success without data or message reuses the shared default result
    if (success && (data == null) && (StringUtil.isEmpty(message)))
    {
      return new ServiceResult(ServiceResult.Status.OK, DEFAULT_RESULT);
    }
    JSONObject jsonObject = new JSONObject();
    try
    {
      // Results built here carry no code key, unlike DEFAULT_RESULT.
      jsonObject.put("data", data);
      jsonObject.put("success", success);
      jsonObject.put("msg", message);
    }
    catch (JSONException jsonException)
    {
      // The error is logged, and whatever fields were already put are still returned below.
      ErrorLogger.logError("ServiceResultConverter", "toServiceResult", "json", "", jsonException, 2, "core_4.0.0.3");
    }
    return new ServiceResult(ServiceResult.Status.OK, jsonObject);
  }

  public static ServiceResult toSuccessResult(JSONObject jsonObject)
  {
    return new ServiceResult(ServiceResult.Status.OK, jsonObject);
  }

  public static ServiceResult toWrapSuccessResult(Object data)
  {
    // An empty message with null data takes the shared default path above.
    return toServiceResult(true, data, "");
  }
}
