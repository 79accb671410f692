package billing;

/** Stand-in for the billing helper's Purchase of one item. */
public class Purchase {

	public final String sku;

	Purchase(String sku) {
		this.sku = sku;
	}
}
