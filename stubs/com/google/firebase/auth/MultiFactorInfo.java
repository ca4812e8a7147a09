// Stands in for Firebase Auth's MultiFactorInfo (firebase-auth is not served; sign-in is not
// rebuilt): one enrolled second factor.
package com.google.firebase.auth;

public abstract class MultiFactorInfo {
}
