/*
 * Pairs a status with a JSON message body; the string form is only the message's JSON text.
 */
package cn.uc.gamesdk.bridge.api;

import org.json.JSONObject;

public class ServiceResult
{
  public enum Status
  {
    OK
  }

  private final Status status;
  private final JSONObject message;

  public ServiceResult(Status status, JSONObject message)
  {
    this.status = status;
    this.message = message;
  }

  @Override
  public String toString()
  {
    return message.toString();
  }
}
