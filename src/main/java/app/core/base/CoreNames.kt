// The framework's list contract under the name that the offers' files import from this package.
package app.core.base

typealias ListPresenter = tech.skot.core.components.SKListVC
