/*
 * Enumerates three results: OK, SUPP_ERROR_PWD and SUPP_ERROR_SERVER.
 */
package account2;

public enum AuthResult {
    OK,
    SUPP_ERROR_PWD,
    SUPP_ERROR_SERVER;
}
