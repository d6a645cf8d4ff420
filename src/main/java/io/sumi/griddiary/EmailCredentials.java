/*
 * Immutable login configuration that holds an email and a password, rejecting a null for either
 * when constructed.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public class EmailCredentials
		implements LoginConfig {
	public final String email;
	public final String password;

	public EmailCredentials(String email, String password) {
		Intrinsics.checkNotNullParameter(email, "email");
		Intrinsics.checkNotNullParameter(password, "password");
		this.email = email;
		this.password = password;
	}
}
