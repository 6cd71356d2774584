/*
 * Arithmetic tables for binary Galois fields built from a primitive polynomial. The constructor
 * fills exponent and log tables by repeated doubling, and multiply adds logs modulo size-1.
 * GaloisPolynomial uses the field for coefficient products and for printing powers of the
 * generator.
 */
package reedsolomon;

import text.BuilderUtils;

public final class GaloisField
{
	public static final GaloisField FIELD_4201 = new GaloisField(4201, 4096, 1);
	public static final GaloisField FIELD_1033 = new GaloisField(1033, 1024, 1);
	public static final GaloisField FIELD_67 = new GaloisField(67, 64, 1);
	public static final GaloisField FIELD_19 = new GaloisField(19, 16, 1);
	public static final GaloisField FIELD_285 = new GaloisField(285, 256, 0);
	public static final GaloisField FIELD_301 = new GaloisField(301, 256, 1);
	public final int generatorBase;
	public final int size;
	public final int[] expTable;
	public final int[] logTable;
	public final GaloisPolynomial zeroPolynomial;
	public final int primitive;

	public final int multiply(int left, int right)
	{
		if (left == 0 || right == 0) return 0;
		int[] logs = logTable;
		// Example in FIELD_19: log(8)=3 and log(2)=1, so 8*2 = exp[4] = 3.
		return expTable[(logs[left] + logs[right]) % (size - 1)];
	}

	public GaloisField(int primitive, int size, int generatorBase)
	{
		this.primitive = primitive;
		this.size = size;
		this.generatorBase = generatorBase;
		expTable = new int[size];
		logTable = new int[size];
		int x = 1;
		for (int i = 0; i < size; i++) {
			expTable[i] = x;
			x = x << 1;
			// When doubling reaches size, the value is reduced by XOR with the primitive and
			// masked; in FIELD_19, 8<<1=16 becomes (16^19)&15 = 3.
			if (x >= size)
				x = (x ^ primitive) & (size - 1);
		}
		// Only size-1 entries are filled, because exp repeats after that. logTable[0] stays 0 even
		// though zero has no log, so multiply must test for zero first.
		for (int i = 0; i < size - 1; i++) {
			logTable[expTable[i]] = i;
		}
		zeroPolynomial = new GaloisPolynomial(this, new int[]{0});
		new GaloisPolynomial(this, new int[]{1});
	}

	@Override
	public final String toString() {
		return BuilderUtils.appendAndBuild(new StringBuilder("GF(0x").append(Integer.toHexString(primitive)).append(','), size, ')');
	}
}
