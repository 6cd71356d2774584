package com.ei.mp.sdkv2.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The UTF-8 character set. References {@link StandardCharsets#UTF_8}.
 */
public final class Utf8Charset {


	/**
	 * The UTF-8 character set.
	 */
	public static final Charset UTF8 = StandardCharsets.UTF_8;
}
