// The map's options, as the app container gives them to each map model.
package options

class MapOptions
