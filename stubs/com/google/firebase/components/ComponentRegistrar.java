// Stand-in for Firebase's component registrar (ComponentRegistrar): the components a library
// provides.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
