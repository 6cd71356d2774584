/*
 * Passes the user's firstName, then a space, then name to the builder's a, in that order.
 */
package app.mycards

import fr.valtavik.fidelite.model.models.user.UserInfos
import tech.skot.core.view.ScaleDsl

class UserNameBlock(val userInfos: UserInfos) : (ScaleDsl.ScaleBuilder) -> Unit {
                            override fun invoke(builder: ScaleDsl.ScaleBuilder)  {
builder.a(userInfos.firstName)
builder.a(" ")
builder.a(userInfos.name)
                            }}
