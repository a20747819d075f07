/*
 * Checks each ServiceResultConverter factory by parsing a result's string form back into JSON and
 * asserting its fields. One test redirects standard error to confirm that a value JSON refuses
 * yields an empty body and a logged report.
 */
package cn.uc.gamesdk.service;

import static cn.uc.gamesdk.service.ServiceResultConverter.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.uc.gamesdk.bridge.api.ServiceResult;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.json.JSONObject;
import org.junit.Test;

public class ServiceResultConverterTest
{
  /**
   * Any body that is not JSON object text makes the constructor throw, failing the test.
   */
  private static JSONObject body(ServiceResult result) throws Exception
  {
    return new JSONObject(result.toString());
  }

  @Test
  public void wrapsDataOrGivesTheDefault() throws Exception
  {
    JSONObject wrapped = body(toWrapSuccessResult("x"));
    assertEquals("x", wrapped.getString("data"));
    assertTrue(wrapped.getBoolean("success"));
    JSONObject plain = body(toWrapSuccessResult(null));
    // Null data adds no data key, so exactly success and code remain.
    assertEquals(2, plain.length());
    assertTrue(plain.getBoolean("success"));
    assertEquals(1, plain.getInt("code"));
  }

  @Test
  public void successKeepsTheGivenBody() throws Exception
  {
    JSONObject jsonObject = new JSONObject().put("k", "v");
    assertEquals(jsonObject.toString(), toSuccessResult(jsonObject).toString());
  }

  @Test
  public void errorCarriesTheMessage() throws Exception
  {
    JSONObject error = body(toErrorResult("m"));
    assertFalse(error.getBoolean("success"));
    assertEquals("m", error.getString("msg"));
  }

  @Test
  public void actionNotFoundNamesBoth() throws Exception
  {
    assertEquals("Service=S,Action=A not found", body(toActionNotFoundResult("S", "A")).getString("msg"));
  }

  @Test
  public void exceptionGivesMethodAndMessage() throws Exception
  {
    Exception exception = new Exception("boom");
    ServiceResult result = toErrorResult("pay", exception);
    assertEquals("Method=pay,Error=boom", body(result).getString("msg"));
    // The string variant must give exactly the object variant's text.
    assertEquals(result.toString(), toErrorResultStr("pay", exception));
  }

  @Test
  public void refusedDataIsLogged() throws Exception
  {
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    PrintStream old = System.err;
    // Autoflush sends each println to the buffer at once; the finally block restores the old
    // stream for other tests.
    System.setErr(new PrintStream(err, true));
    try
    {
      // A JSONObject cannot hold NaN, so the result falls back to an empty object.
      assertEquals("{}", toWrapSuccessResult(Double.NaN).toString());
    }
    finally
    {
      System.setErr(old);
    }
    // Two spaces after the tag mean the logged message is empty; trim drops the trailing newline.
    assertEquals("ServiceResultConverter.toServiceResult [json]  org.json.JSONException: Forbidden numeric value: NaN level=2 version=core_4.0.0.3", err.toString().trim());
  }
}
