package billing;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the billing helper's Inventory: the items owned when it was queried. */
public class Inventory {

	private final Set<String> owned;

	Inventory(Set<String> owned) {
		this.owned = new HashSet<>(owned);
	}

	public Purchase getPurchase(String sku) {
		return owned.contains(sku) ? new Purchase(sku) : null;
	}
}
