package com.facebook.login;

/** Stand-in for the Facebook SDK's login client (a sign-in SDK): its request type. */
public class LoginClient {
    public static class Request {
    }
}
