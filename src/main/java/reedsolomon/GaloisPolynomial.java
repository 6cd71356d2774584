/*
 * Polynomial over a GaloisField, with coefficients stored highest degree first. Leading zeros are
 * trimmed so coefficients[0] is nonzero, except for the zero polynomial {0}. Addition is
 * coefficient-wise XOR aligned at the constant term, and multiplyByMonomial multiplies by
 * coefficient·x^degree. toString prints coefficients as powers of a using the field's log table.
 */
package reedsolomon;

public final class GaloisPolynomial
{
	public final int[] coefficients;
	public final GaloisField field;

	public GaloisPolynomial(GaloisField field, int[] coefficients)
	{
		// An empty array is rejected because isZero reads coefficients[0].
		if (coefficients.length == 0)
			throw new IllegalArgumentException();
		this.field = field;
		int coefficientsLength = coefficients.length;
		// Example: {0,0,5,1} becomes {5,1} and {0,0} becomes {0}. An array without a leading zero
		// is stored as the same array that was passed in.
		if (coefficientsLength > 1 && coefficients[0] == 0)
		{
			int firstNonZero = 1;

			while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0)
				firstNonZero++;

			if (firstNonZero == coefficientsLength)
			{
				this.coefficients = new int[]{0};
			}
			else
			{
				this.coefficients = new int[coefficientsLength - firstNonZero];
				System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
			}
		}
		else
		{
			this.coefficients = coefficients;
		}
	}


	public final GaloisPolynomial add(GaloisPolynomial other)
	{
		if (!field.equals(other.field))
			throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
		// Adding zero returns the other operand itself.
		if (isZero()) return other;
		if (other.isZero()) return this;
		int[] smallerCoefficients = coefficients;
		int[] largerCoefficients = other.coefficients;
		if (smallerCoefficients.length > largerCoefficients.length)
		{
			int[] temp = smallerCoefficients;
			smallerCoefficients = largerCoefficients;
			largerCoefficients = temp;
		}
		int[] sumDiff = new int[largerCoefficients.length];
		int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
		// The arrays are aligned at the constant term: the longer one's extra high terms are
		// copied and the rest are XORed. Example: {1,2,3}+{5,3} gives {1,7,0}; cancelled leading
		// terms are trimmed by the constructor.
		System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
		for (int i = lengthDiff; i < largerCoefficients.length; i++)
			sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
		return new GaloisPolynomial(field, sumDiff);
	}

	public final GaloisPolynomial multiplyByMonomial(int degree, int coefficient)
	{
		if (degree < 0)
			throw new IllegalArgumentException();
		GaloisField field = this.field;
		if (coefficient == 0)
			return field.zeroPolynomial;
		int[] oldCoefficients = coefficients;
		int oldCoefficientsLength = oldCoefficients.length;
		// The extra degree trailing slots stay zero, shifting each term up. In FIELD_19, {3,1}
		// times 2·x gives {6,2,0}.
		int[] product = new int[oldCoefficientsLength + degree];
		for (int i = 0; i < oldCoefficientsLength; i++)
			product[i] = field.multiply(oldCoefficients[i], coefficient);
		return new GaloisPolynomial(field, product);
	}

	@Override
	public final String toString()
	{
		if (isZero()) return "0";
		int[] cs;
		StringBuilder result = new StringBuilder(((cs = coefficients).length - 1) * 8);
		for (int exponent = cs.length; --exponent >= 0; )
		{
			// exponent counts down from the highest degree, so this index walks the array from the
			// front.
			int coefficient = cs[cs.length - 1 - exponent];
			if (coefficient != 0)
			{
				if (coefficient < 0)
				{
					if (exponent == cs.length - 1) result.append("-");
					else result.append(" - ");
					coefficient = -coefficient;
				}
				else if (result.length() > 0) result.append(" + ");
				// A coefficient of 1 is printed only on the constant term; otherwise just the x
				// power appears.
				if (exponent == 0 || coefficient != 1)
				{
					if (coefficient == 0)
						throw new IllegalArgumentException();
					// The coefficient is printed as a power of the generator. In FIELD_19, 8 has
					// log 3 and prints a^3, 1 prints 1 and 2 prints a.
					int alphaPower = field.logTable[coefficient];
					if (alphaPower == 0)
						result.append('1');
					else if (alphaPower == 1)
						result.append('a');
					else
					{
						result.append("a^");
						result.append(alphaPower);
					}
				}
				if (exponent == 0) continue;
				if (exponent == 1) result.append('x');
				else
				{
					result.append("x^");
					result.append(exponent);
				}
			}
		}
		return result.toString();
	}

	public final boolean isZero()
	{
		// This relies on the constructor's trimming, which leaves a zero first coefficient only in
		// {0}.
		return coefficients[0] == 0;
	}
}
