/*
 * Prints an error report as one standard-error line, which tests capture by replacing System.err.
 */
package cn.uc.gamesdk.lib.log;

public class ErrorLogger
{
  public static void logError(String className, String methodName, String tag, String message, Exception exception, int level, String version)
  {
    System.err.println(className + "." + methodName + " [" + tag + "] " + message + " " + exception + " level=" + level + " version=" + version);
  }
}
