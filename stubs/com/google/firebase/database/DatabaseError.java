// Stands in for Firebase Realtime Database's error type. The in-process database never cancels a
// listener, so none is ever made; listeners only name the type.
package com.google.firebase.database;

public final class DatabaseError {
}
