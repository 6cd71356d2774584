package account3;

import components.Component;

/**
 * Marker component type; it declares nothing beyond Component.
 */
public interface AccountState extends Component {
}
