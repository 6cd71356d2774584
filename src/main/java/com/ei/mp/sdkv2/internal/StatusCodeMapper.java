/*
 * Maps codes 1, 2 and 3 to 100, 200 and 500, and as a consumer passes a CardResult2 to
 * ChallengeViewModel2.forwardIgnoreStepResult.
 */
package com.ei.mp.sdkv2.internal;

import app.functional.Consumer2;

public final class StatusCodeMapper implements Consumer2 {

    public static int toStatusCode(final int code)
    {
        switch(code) {

            case 1:
                return 100;
            case 2:
                return 200;
            case 3:
                return 500;
        }
        // Throwing null raises a NullPointerException, so any code other than 1 to 3, such as 0 or
        // 4, fails here rather than returning a value.
        throw null;
    }

    @Override
    public void accept(Object object) {
        ChallengeViewModel2.forwardIgnoreStepResult((CardResult2) object);
    }
}
