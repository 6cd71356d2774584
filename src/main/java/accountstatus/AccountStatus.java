package accountstatus;

/** The state of a wallet consumer's account, as the wallet SDK stores it. */
public enum AccountStatus {
    BLOCKED,
    DELETED,
    PENDING,
    VALIDATED
}
