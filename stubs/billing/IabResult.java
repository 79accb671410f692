package billing;

/** Stand-in for the billing helper's result: a response code and its text, "N:Description". */
public class IabResult {

	private final int response;
	private final String message;

	public IabResult(int response, String description) {
		this.response = response;
		message = response + ":" + description;
	}

	public boolean isSuccess() {
		return response == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return "IabResult: " + message;
	}
}
