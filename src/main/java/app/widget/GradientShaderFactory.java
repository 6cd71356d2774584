package app.widget;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
	public final int startColor;
	public final int endColor;

	public GradientShaderFactory(int startColor, int endColor) {
		this.startColor = startColor;
		this.endColor = endColor;
	}

	@Override
	public final Shader resize(int width, int height) {
		// Runs the gradient diagonally from the top-left to the bottom-right of the new bounds,
		// and builds it again on each resize.
		return new LinearGradient(0, 0, width, height, startColor, endColor, Shader.TileMode.REPEAT);
	}
}
