// Stands in for Play Core's internal provider of the application context.
package producers;

import android.content.Context;

import assetpacks.Producer;

public interface ContextProducer extends Producer {
    @Override
    Context produce();
}
