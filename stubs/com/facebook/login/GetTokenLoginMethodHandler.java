package com.facebook.login;

/** Stand-in for the Facebook SDK's token login step (a sign-in SDK). */
public class GetTokenLoginMethodHandler {
}
