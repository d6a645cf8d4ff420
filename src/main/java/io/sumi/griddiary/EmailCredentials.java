package io.sumi.griddiary;

public class EmailCredentials
		implements MarkerInterface3 {
	public final String email;
	public final String password;

	public EmailCredentials(String str, String str2) {
		// Both values are checked before assignment; empty strings still pass.
		Checks.checkNotNullParameter(str, "email");
		Checks.checkNotNullParameter(str2, "password");
		this.email = str;
		this.password = str2;
	}
}
