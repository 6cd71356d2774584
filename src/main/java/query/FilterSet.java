/*
 * Holds a settings value and eleven g_2.e_2 references, each set once in the constructor and kept
 * in final fields. Ten of them pair a proto type with a List of xo.a_2. mDetails instead pairs m_2
 * with a single xo.a_2.b_2.c_2. The class only stores these values.
 */
package query;

import dp.e_2;
import dp.g_2;

import java.util.List;

import proto.b_2;
import proto.c_2;
import proto.f_2;
import proto.h_2;
import proto.k_2;
import proto.m_2;
import proto.p_2;
import proto.r_2;
import proto.t_2;

public class FilterSet {
	public final e_2 settings;
	public final g_2.e_2<b_2, List<xo.a_2>> bItems;
	public final g_2.e_2<h_2, List<xo.a_2>> hItems;
	public final g_2.e_2<m_2, List<xo.a_2>> mItems;
	/**
	 * mItems, mOtherItems and mThirdItems share the same type, so callers must pass them in
	 * constructor order; the compiler cannot catch a swap.
	 */
	public final g_2.e_2<m_2, List<xo.a_2>> mOtherItems;
	public final g_2.e_2<m_2, List<xo.a_2>> mThirdItems;
	public final g_2.e_2<f_2, List<xo.a_2>> fItems;
	/**
	 * Unlike its m_2 siblings, this field holds one xo.a_2.b_2.c_2 rather than a list.
	 */
	public final g_2.e_2<m_2, xo.a_2.b_2.c_2> mDetails;
	public final g_2.e_2<t_2, List<xo.a_2>> tItems;
	public final g_2.e_2<p_2, List<xo.a_2>> pItems;
	public final g_2.e_2<r_2, List<xo.a_2>> rItems;

	public final g_2.e_2<c_2, List<xo.a_2>> cItems;

	// countItems is accepted but not kept
	public FilterSet(e_2 settings, g_2.e_2<k_2, Integer> countItems, g_2.e_2<c_2, List<xo.a_2>> cItems, g_2.e_2<b_2, List<xo.a_2>> bItems, g_2.e_2<h_2, List<xo.a_2>> hItems, g_2.e_2<m_2, List<xo.a_2>> mItems, g_2.e_2<m_2, List<xo.a_2>> mOtherItems, g_2.e_2<m_2, List<xo.a_2>> mThirdItems, g_2.e_2<f_2, List<xo.a_2>> fItems, g_2.e_2<m_2, xo.a_2.b_2.c_2> mDetails, g_2.e_2<t_2, List<xo.a_2>> tItems, g_2.e_2<p_2, List<xo.a_2>> pItems, g_2.e_2<r_2, List<xo.a_2>> rItems) {
		this.settings = settings;
		// cItems is the third constructor parameter, after settings and countItems, although it is
		// the last field declared.
		this.cItems = cItems;
		this.bItems = bItems;
		this.hItems = hItems;
		this.mItems = mItems;
		this.mOtherItems = mOtherItems;
		this.mThirdItems = mThirdItems;
		this.fItems = fItems;
		this.mDetails = mDetails;
		this.tItems = tItems;
		this.pItems = pItems;
		this.rItems = rItems;
	}
}
