package app.factory

/**
 * The view injector: builds the view proxy of each screen and component from its model's parts.
 * Each declaration joins as its view comes into the build; ComponentFactory2 implements it.
 */
interface ComponentFactory
