/*
 * Static helpers whose only shared state is bitmapDescriptorFactory, which ic_page_search_outline
 * reads and so must be assigned before that call. evaluateArgb converts colour channels through
 * srgbToLinear, interpolates them and converts them back with linearToSrgb. resolveType expands a
 * type recursively and threads one visited set through every recursive call. findWidthIndex aligns
 * a range end to a step, interleave merges two strings, and parseJson parses with the reader's b
 * flag temporarily set.
 */
package app.maps.util;

import app.core.c2_2;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.gson.JsonParseException;

import do_.x0_2;

import java.util.HashSet;

import math.Interpolation;

import n9.h_2;

import tp.d1_2;
import tp.f0_2;
import tp.n0_2;

import up.p_2;

import wp.i_2;

import y8.o_2;

import zd.n_2;

public final class MapUtils
{
	/**
	 * Read by ic_page_search_outline, which passes it to o_2.k along with a not-initialized
	 * message before using it.
	 */
	public static h_2 bitmapDescriptorFactory;

	// Blends two ARGB colours; the colour channels are interpolated in linear space.
	public static int evaluateArgb(float fraction, int startColor, int endColor)
	{
		// Equal colours return the input exactly, whatever the fraction.
		if (startColor == endColor) {
			return startColor;
		}
		// Alpha is interpolated as is; only the red, green and blue channels go through
		// srgbToLinear.
		float startAlpha = (startColor >> 24 & 0xFF) / 255.0F;
		float startRed = srgbToLinear((startColor >> 16 & 0xFF) / 255.0F);
		float startGreen = srgbToLinear((startColor >> 8 & 0xFF) / 255.0F);
		float startBlue = srgbToLinear((startColor & 0xFF) / 255.0F);
		float endRed = srgbToLinear((endColor >> 16 & 0xFF) / 255.0F);
		float endGreen = srgbToLinear((endColor >> 8 & 0xFF) / 255.0F);
		float endBlue = srgbToLinear((endColor & 0xFF) / 255.0F);
		float endAlpha = (endColor >> 24 & 0xFF) / 255.0F;
		float alpha = Interpolation.interpolate(endAlpha, startAlpha, fraction, startAlpha);
		float red = Interpolation.interpolate(endRed, startRed, fraction, startRed);
		float green = Interpolation.interpolate(endGreen, startGreen, fraction, startGreen);
		float blue = Interpolation.interpolate(endBlue, startBlue, fraction, startBlue);
		// Packs alpha into bits 24 to 31, red into 16 to 23, green into 8 to 15 and blue into 0 to
		// 7, e.g. alpha 1.0 with all colours 0 gives 0xFF000000.
		return Math.round(255.0F * linearToSrgb(blue)) | Math.round(alpha * 255.0F) << 24 | Math.round(255.0F * linearToSrgb(red)) << 16 | Math.round(255.0F * linearToSrgb(green)) << 8;
	}

	// Follows type parameters to their bounds; the visited set stops cycles.
	public static wp.h_2 resolveType(wp.h_2 type, HashSet visited)
	{
		p_2 translator = p_2.a;
		d1_2 classifier = translator.g(type);
		// A classifier already in visited means the chain has looped, so null is returned, and
		// every caller up the recursion returns null in turn.
		if (!visited.add(classifier)) {
			return null;
		} else {
			x0_2 parameter = up.b_2.a_2.x(classifier);
			wp.h_2 expanded;
			if (parameter != null)
			{
				// When x yields a value, its bound from u is resolved recursively with the same
				// visited set.
				f0_2 bound = up.b_2.a_2.u(parameter);
				expanded = resolveType(bound, visited);
				if (expanded == null) {
					return null;
				} else {
					boolean boundQualifies;
					// boundQualifies is true when K accepts the bound's classifier, or when the
					// bound is an i_2 that Q accepts.
					if (!up.b_2.a_2.K(translator.g(bound)) && !(bound instanceof i_2 && up.b_2.a_2.Q((i_2)bound))) {
						boundQualifies = false;
					} else {
						boundQualifies = true;
					}
					// Returns n0 of the bound when expanded is an i_2 passing Q, type passes P and
					// the bound qualifies; otherwise returns n0 of expanded when expanded fails P
					// and m0 accepts type; in any other case it falls through to return expanded.
					if ((expanded instanceof i_2) && up.b_2.a_2.Q((i_2)expanded) && up.b_2.a_2.P(type) && boundQualifies) {
						return translator.n0(bound);
					} else if (!up.b_2.a_2.P(expanded) && translator.m0(type)) {
						return translator.n0(expanded);
					}
				}
			}
			else
			{
				// A classifier that K rejects ends the recursion, and the type is returned
				// unchanged.
				if (!up.b_2.a_2.K(classifier)) {
					return type;
				}

				n0_2 underlying = up.b_2.a_2.y(type);
				if (underlying == null) {
					return null;
				}

				expanded = resolveType(underlying, visited);
				if (expanded == null) {
					return null;
				}

				// A type passing P is kept as is when expanded also passes P or is an i_2 passing
				// Q; otherwise expanded is wrapped by n0. A type failing P returns expanded
				// directly.
				if (up.b_2.a_2.P(type))
				{
					if (up.b_2.a_2.P(expanded) || (expanded instanceof i_2 && up.b_2.a_2.Q((i_2)expanded))) {
						return type;
					}
					return translator.n0(expanded);
				}
			}

			return expanded;
		}
	}

	public static x9.a_2 ic_page_search_outline(Bitmap bitmap)
	{
		try
		{
			h_2 factory = bitmapDescriptorFactory;
			o_2.k(factory, "IBitmapDescriptorFactory is not initialized");
			// A RemoteException from q1 is rethrown as the unchecked RuntimeRemoteException, so
			// callers need no checked handling.
			f9.b_2 wrapper = factory.q1(bitmap);
			return new x9.a_2(wrapper);
		}
		catch (RemoteException e)
		{
			throw new RuntimeRemoteException(e);
		}
	}

	// Last value reached when stepping from start towards end by step.
	public static int findWidthIndex(int start, int end, int step)
	{
		// For a positive step with start below end, end is lowered to the largest value not above
		// it that is congruent to start modulo step, e.g. start 0, end 10, step 3 gives endMod 1,
		// startMod 0, diff 1 and result 9.
		if (step > 0)
		{
			if (start < end)
			{
				int endMod = end % step;
				// Java's % keeps the dividend's sign, so negative remainders are moved into 0 to
				// step-1, e.g. -7 % 3 is -1, which becomes 2.
				if (endMod < 0) {
					endMod += step;
				}
				int startMod = start % step;
				if (startMod < 0) {
					startMod += step;
				}
				int diff = (endMod - startMod) % step;
				if (diff < 0) {
					diff += step;
				}
				end -= diff;
			}
		} else {
			// Reached only for step <= 0, so step >= 0 here means exactly zero.
			if (step >= 0) {
				throw new IllegalArgumentException("Step is zero.");
			}

			// For a negative step with start above end, end is raised to the smallest value not
			// below it that is congruent to start, e.g. start 10, end 0, step -3 gives size 3,
			// startMod 1, endMod 0, diff 1 and result 1.
			if (start > end)
			{
				int size = -step;
				int startMod = start % size;
				if (startMod < 0) {
					startMod += size;
				}
				int endMod = end % size;
				if (endMod < 0) {
					endMod += size;
				}
				int diff = (startMod - endMod) % size;
				if (diff < 0) {
					diff += size;
				}
				end += diff;
			}
		}

		// Empty ranges (start >= end with a positive step, or start <= end with a negative one)
		// return end unchanged.
		return end;
	}

	// Alternates the characters of both strings; the first may be at most one longer.
	public static String interleave(String first, String second)
	{
		int i = first.length() - second.length();
		// The length difference must be 0 or 1; anything else, including a longer second string,
		// throws.
		if ((i >= 0) && (i <= 1))
		{
			StringBuilder sb = new StringBuilder(first.length() + second.length());
			for (i = 0; i < first.length(); i++)
			{
				sb.append(first.charAt(i));
				// The skip happens only when first is one character longer, at its last index,
				// e.g. "ace" and "bd" give "abcde".
				if (second.length() <= i) {
					continue;
				}
				sb.append(second.charAt(i));
			}

			return sb.toString();
		}
		throw new IllegalArgumentException("Invalid input received");
	}

	public static n_2 parseJson(fe.a_2 reader)
	{
		// The previous value of b is saved here and restored in finally, so the reader leaves in
		// the state it came in whether parsing returns or throws.
		boolean previous = reader.b;
		reader.b = true;
		try
		{
			return c2_2.i(reader);
		}
		catch (StackOverflowError e)
		{
			// Deep nesting or very large input shows up as StackOverflowError or OutOfMemoryError;
			// both are turned into JsonParseException naming the reader, so callers handle a
			// single exception type.
			throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
		}
		catch (OutOfMemoryError e)
		{
			throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
		}
		finally
		{
			reader.b = previous;
		}
	}

	public static float srgbToLinear(float value)
	{
		// The standard sRGB decode: a linear segment up to 0.04045 and a 2.4 power curve above it,
		// e.g. 0.5 maps to about 0.214.
		if (value <= 0.04045F) {
			return value / 12.92F;
		}
		return (float)Math.pow((value + 0.055F) / 1.055F, 2.4000000953674316D);
	}

	public static float linearToSrgb(float value)
	{
		// The inverse of srgbToLinear, using exponent 1/2.4, e.g. 0.214 returns about 0.5.
		if (value <= 0.0031308F) {
			return 12.92F * value;
		}
		return (float)(Math.pow(value, 0.41666666F) * 1.055F - 0.055F);
	}
}
