// Stands in for one of the payment SDK's R8 constructor markers: a type that only picks a
// constructor of a merged class.
package tags;

public class TertiaryTag {
}
