/*
 * Read-only view of a parsed transaction, with the amount as BigDecimal and the other fields as
 * text.
 */
package sms.parse;

import java.math.BigDecimal;

public interface ParsedTransaction {

    String getAccountNumber();

    String getMerchant();

    String getReference();

    String getBalance();

    BigDecimal getAmount();
}
