package app.mycards

import fr.valtavik.fidelite.model.models.user.UserInfos

/**
 * Appends first name, one space, last name, with no trailing space.
 */
class UserNameBlock(val userInfos: UserInfos) : (gs.l_2.a_2) -> Unit {
                            override fun invoke(builder: gs.l_2.a_2)  {
builder.a(userInfos.firstName)
builder.a(" ")
builder.a(userInfos.lastName)
                            }}
