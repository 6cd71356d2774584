package com.ei.mp.sdkv2.internal;

import java.io.ByteArrayInputStream;
import java.security.Provider;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class CertificateParser {

	private static Provider provider;


	/**
	 * Parses an X.509 certificate from a byte array.
	 *
	 * @param encodedCert The encoded X.509 certificate; if {@code null}
	 *                    or empty null will be returned.
	 *
	 * @return The X509Certificate, or {@code null} if the certificate
	 *         content is {@code null} or empty.
	 *
	 * @throws CertificateException If parsing failed.
	 */
	public static X509Certificate parseCertificate(final byte[] encodedCert)
			throws CertificateException {

		if (encodedCert == null || encodedCert.length == 0) {
			return null;
		}

		X509Certificate cert;
		// With no provider set, the platform's default X.509 factory is used.
		CertificateFactory cf = provider != null ?
				CertificateFactory.getInstance("X.509", provider) :
				CertificateFactory.getInstance("X.509");

		// Malformed or truncated bytes throw CertificateException from here.
		Certificate certificate = cf.generateCertificate(new ByteArrayInputStream(encodedCert));

		// Certificate types other than X.509 returned by the factory are rejected rather than
		// returned.
		if (certificate instanceof X509Certificate) {
			cert = (X509Certificate)certificate;
		} else {
			throw new CertificateException("Not a X.509 certificate: " + certificate.getType());
		}

		return cert;
	}


	/**
	 * Parses an X.509 certificate from a byte array and suppresses any
	 * thrown {@link CertificateException}s.
	 *
	 * @param encodedCert The encoded X.509 certificate; if {@code null}
	 *                    or empty null will be returned.
	 *
	 * @return The X509Certificate, or {@code null} if the certificate
	 *         content was {@code null} or empty or a
	 *         {@link CertificateException} was thrown.
	 */
	public static X509Certificate parseCertificateOrNull(final byte[] encodedCert) {

		// A null result cannot tell empty input apart from a parse failure.
		try {
			return parseCertificate(encodedCert);
		} catch (CertificateException e) {
			return null;
		}
	}
}
