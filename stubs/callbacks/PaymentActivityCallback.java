// Stands in for the payment SDK's R8 constructor marker tags.SecondaryTag under the name that
// assetpacks.ServiceConnectionImpl passes: the same marker, so it picks the same constructor.
package callbacks;

public class PaymentActivityCallback extends tags.SecondaryTag {
}
