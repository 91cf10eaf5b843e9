/* Stand-in for the host platform: hands out the reference rows that documents are verified against. */
package un.kernel.core;

public final class VerifierDelegator {
	private static final ArefHTCompatible verifier = new ArefHTCompatible();

	private VerifierDelegator() {
	}

	/** One store of reference rows serves every document, as the host's one database does. */
	public static ArefHTCompatible getVerifier(KDocument doc) {
		return verifier;
	}
}
