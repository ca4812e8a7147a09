package com.google.firebase.components;

import java.util.List;

/** Stand-in for Firebase's component registrar (ComponentRegistrar): the components a library provides. */
public interface ComponentRegistrar {
    List<?> getComponents();
}
