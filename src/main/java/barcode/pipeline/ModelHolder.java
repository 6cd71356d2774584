package barcode.pipeline;

import bus.EventBus;

/**
 * Holds the SDK's event bus, which ModelProvider returns unchanged from every build.
 */
public final class ModelHolder {
  public final EventBus model;

  public ModelHolder(EventBus model) {
    this.model = model;
  }
}
