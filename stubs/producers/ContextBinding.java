// Stands in for a Play Core internal object built from the context and a binding.
package producers;

import android.content.Context;

public final class ContextBinding {
    public ContextBinding(Context context, Binding binding) {
    }
}
