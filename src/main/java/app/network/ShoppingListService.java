/*
 * Shopping-list calls in suspend form, each taking a ConnectedState: reading the list, categories
 * and suggestions, and adding, editing, deleting or removing articles.
 */
package app.network;

import fr.valtavik.fidelite.model.network.models.myshoppinglist.Category;
import fr.valtavik.fidelite.model.network.models.myshoppinglist.EditShoppingArticleBody;
import fr.valtavik.fidelite.model.network.models.myshoppinglist.ShoppingResponse;
import fr.valtavik.fidelite.model.network.models.myshoppinglist.Suggested;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import cybetia.ConnectedState;

public interface ShoppingListService extends BaseService {
    Object addShoppingArticle(ConnectedState connectedState, EditShoppingArticleBody editShoppingArticleBody, Continuation<? super Unit> continuation);

    /**
     * deleteShoppingArticle and removeShoppingArticle share one signature, a string in and Unit
     * out, so the interface alone does not tell them apart.
     */
    Object deleteShoppingArticle(ConnectedState connectedState, String str, Continuation<? super Unit> continuation);

    /**
     * EditShoppingArticleBody is shared with addShoppingArticle; here a string comes before it.
     */
    Object editShoppingArticle(ConnectedState connectedState, String str, EditShoppingArticleBody editShoppingArticleBody, Continuation<? super Unit> continuation);

    Object getCategories(ConnectedState connectedState, Continuation<? super List<Category>> continuation);

    Object getShoppingList(ConnectedState connectedState, Continuation<? super ShoppingResponse> continuation);

    Object getSuggestions(ConnectedState connectedState, Continuation<? super List<Suggested>> continuation);

    Object removeShoppingArticle(ConnectedState connectedState, String str, Continuation<? super Unit> continuation);

    /**
     * Both suggestion calls deliver List<Suggested>; only this one takes a string.
     */
    Object searchSuggestions(ConnectedState connectedState, String str, Continuation<? super List<Suggested>> continuation);
}
