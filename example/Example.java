/*
 * Prints one result from each ServiceResultConverter factory to standard output: wrapped data, a
 * null argument, a given JSON body, a plain error, an action-not-found error, an exception in
 * object and string form, and a NaN value.
 */
import cn.uc.gamesdk.service.ServiceResultConverter;

import org.json.JSONObject;

public class Example
{
  public static void main(String[] args) throws Exception
  {
    Exception exception = new IllegalStateException("boom");
    System.out.println(ServiceResultConverter.toWrapSuccessResult("order-1"));
    System.out.println(ServiceResultConverter.toWrapSuccessResult(null));
    System.out.println(ServiceResultConverter.toSuccessResult(new JSONObject().put("balance", 10)));
    System.out.println(ServiceResultConverter.toErrorResult("no network"));
    System.out.println(ServiceResultConverter.toActionNotFoundResult("pay", "refund"));
    System.out.println(ServiceResultConverter.toErrorResult("pay", exception));
    System.out.println(ServiceResultConverter.toErrorResultStr("pay", exception));
    System.out.println(ServiceResultConverter.toWrapSuccessResult(Double.NaN));
  }
}
