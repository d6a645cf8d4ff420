package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public class EmailCredentials
		implements LoginConfig {
	public final String email;
	public final String password;

	public EmailCredentials(String str, String str2) {
		// Both values are checked before assignment; empty strings still pass.
		Intrinsics.checkNotNullParameter(str, "email");
		Intrinsics.checkNotNullParameter(str2, "password");
		this.email = str;
		this.password = str2;
	}
}
