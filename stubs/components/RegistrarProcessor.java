package components;

import java.util.List;

/** Stand-in for Firebase's component registrar processor (ComponentRegistrarProcessor). */
public interface RegistrarProcessor {
    List<?> process(com.google.firebase.components.ComponentRegistrar registrar);
}
