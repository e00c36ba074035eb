// Stand-in for Google+ sign-in (not served by any registry reached here): only the names that the
// app passes to GoogleApiClient.Builder.
package com.google.android.gms.plus;

public final class Plus {
    public static final String API = "Plus.API";
    public static final String SCOPE_PLUS_LOGIN = "https://www.googleapis.com/auth/plus.login";
}
