/*
 * Binds a list item row with an icon, a name and a value shown as both a quantity and a text. bind
 * looks up the four views under a LinearLayout root and throws with the missing id's resource name
 * at the first absent one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.batch.android.R;

public final class ItemValueBinding implements ViewBinding {
  /**
   * The root view
   */
  public final LinearLayout root;

  public final ImageView icon;

  public final TextView name;

  public final TextView valueQuantity;

  public final TextView valueText;

  public ItemValueBinding(LinearLayout root, ImageView icon, TextView name,
      TextView valueQuantity, TextView valueText) {
    this.root = root;
    this.icon = icon;
    this.name = name;
    this.valueQuantity = valueQuantity;
    this.valueText = valueText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ItemValueBinding bind(View view) {
    int id;
    missingId: {
      // This id comes from the R class imported at the top of the file, while the other three are
      // read from fr.valtavik.fidelite.R written out in full.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.name;
      TextView name = ViewBindings.findChildViewById(view, id);
      if (name == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.valueQuantity;
      TextView valueQuantity = ViewBindings.findChildViewById(view, id);
      if (valueQuantity == null) {
        break missingId;
      }

      id = fr.valtavik.fidelite.R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(view, id);
      if (valueText == null) {
        break missingId;
      }

      // Every looked-up view is stored; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemValueBinding((LinearLayout) view, icon, name, valueQuantity, valueText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
