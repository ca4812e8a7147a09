// Stands in for the payment SDK's app-info reply (from a payment server, which is not here).
package app.strings;

import java.io.Serializable;

public final class TokenRequest implements Serializable {
}
