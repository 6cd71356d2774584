package barcode.pipeline;

import model.Model;

/**
 * Holds one Model that ModelProvider returns unchanged from every build.
 */
public final class ModelHolder {
  public final Model model;

  public ModelHolder(Model model) {
    this.model = model;
  }
}
