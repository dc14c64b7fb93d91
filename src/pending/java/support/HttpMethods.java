/*
 * Prebuilt request-method constants: GET, the method named by UserPreferences.METHOD, and one
 * built with a null name. They are shared rather than created per request.
 */
package support;

import http.RequestMethod;

public abstract class HttpMethods {
   public static final RequestMethod getMethod = new RequestMethod("GET");
   public static final RequestMethod postMethod;
   public static final RequestMethod unspecifiedMethod;

   static {
      postMethod = new RequestMethod(UserPreferences.METHOD);
      unspecifiedMethod = new RequestMethod(null);
   }
}
