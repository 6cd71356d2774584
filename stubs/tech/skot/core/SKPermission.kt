// Stand-in for the tech.skot MVVM framework (not served by any registry): a permission that the app
// asks the user for.
package tech.skot.core

interface SKPermission
