/*
 * Mutable holder of a count, code, label and ticket, whose ticket starts with all four arguments
 * null.
 */
package account3;

import app.ui2.SgoTicket;

public final class AccountData {
   public int count;
   public String code;
   public String label;
   public SgoTicket ticket;

   public AccountData() {
      this.ticket = new SgoTicket(null, null, null, null);
   }
}
