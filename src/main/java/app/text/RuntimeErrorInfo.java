/*
 * Immutable error event holding a code and a message, taken either from a WrappedTlsException,
 * whose numeric code is turned into a string, or from two given strings.
 */
package app.text;

import com.nsoftware.ipworks3ds.sdk.event.RuntimeErrorEvent;

public class RuntimeErrorInfo
  implements RuntimeErrorEvent
{
  public final String errorCode;
  public final String errorMessage;
  
  public RuntimeErrorInfo(WrappedTlsException tlsError)
  {
    errorCode = ("" + tlsError.getErrorCode());
    errorMessage = tlsError.getMessage();
  }
  
  public RuntimeErrorInfo(String errCode, String errMessage)
  {
    errorCode = errCode;
    errorMessage = errMessage;
  }
  
  @Override
  public String getErrorCode()
  {
    return errorCode;
  }
  
  @Override
  public String getErrorMessage()
  {
    return errorMessage;
  }
}
