/*
 * Keeps a source's model cast to ModelInfo; any other type throws ClassCastException.
 */
package app.codec;

import app.model.ModelSource;

public final class ModelWrapper {
   public final ModelInfo model;

   public ModelWrapper(ModelSource source) {
      this.model = (ModelInfo)source.model;
   }
}
