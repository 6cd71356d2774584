package transaction;

import tech.skot.core.components.SKComponentVC;

/** The view of the transaction details' default row part (composite.DelegatingSource kind 1): a separator. */
public interface TransactionDelegate extends SKComponentVC {
}
