// Stand-in for Firebase's component registrar processor (ComponentRegistrarProcessor).
package components;

import java.util.List;

public interface RegistrarProcessor {
    List<?> process(com.google.firebase.components.ComponentRegistrar registrar);
}
