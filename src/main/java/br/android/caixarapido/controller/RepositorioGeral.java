/*
 * Stores and reads items, products, orders and customers in one local SQLite database, held in a
 * static field that the Context constructor opens and every instance shares. Each record kind
 * follows the same path: a save method inserts when the id is 0 and updates otherwise, the insert
 * learns its new id by reading back the row with the highest _id, and the read methods map cursor
 * columns by name into model objects. Products point at up to ten items by id, and the two stock
 * methods read or change those items' quantities through getItem and salvarItem. Some instance
 * must be built with a Context before any call, since the no-argument constructor does not open
 * the database.
 */
package br.android.caixarapido.controller;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import br.android.caixarapido.model.Cliente;
import br.android.caixarapido.model.Item;
import br.android.caixarapido.model.Pedido;
import br.android.caixarapido.model.Produto;

import java.util.ArrayList;
import java.util.List;

/**
 * Although it extends Activity, every method here works only through the static db field and the
 * model objects passed in or built from cursor rows; none of them reads Activity state.
 */
public class RepositorioGeral extends Activity{

    /**
     * Log tag for most messages; the order lookups log under the literal tag "Caixa" instead, so
     * filtering logcat by this tag does not show them.
     */
    private static final String CATEGORIA = "caixa";
    /**
     * File name handed to openOrCreateDatabase; all four tables are expected in this single
     * database.
     */
    private static final String NOME_BANCO = "caixaRapido";
    /**
     * Table names used by the insert, update, delete and list methods. Several single-row lookups
     * write "produto", "pedido" and "cliente" literally in their SQL, so renaming a constant here
     * does not reach those queries.
     */
    private static final String NOME_TABELA_ITEM = "item";
    private static final String NOME_TABELA_PRODUTO = "produto";
    private static final String NOME_TABELA_PEDIDO ="pedido";
    private static final String NOME_TABELA_CLIENTE ="cliente";

    /**
     * Static, so one connection is shared by every instance; each Context construction replaces it
     * for all of them, and methods called before any such construction find it null.
     */
    protected static SQLiteDatabase db;

    /**
     * Leaves db as it is: the object works only if another instance was already built with a
     * Context, otherwise the first query throws NullPointerException.
     */
    public RepositorioGeral(){

    }

    /**
     * MODE_PRIVATE keeps the database file private to the application, and an existing file is
     * opened rather than recreated, so stored rows survive from one instance to the next.
     */
    public RepositorioGeral(Context ctx){
        // No tables are created here; every query below expects item, produto, pedido and cliente
        // to already exist with the columns it names.
        db = ctx.openOrCreateDatabase(NOME_BANCO,Context.MODE_PRIVATE,null);
    }

    // Inicio Item
    public long salvarItem(Item item) {
        // An id of 0 marks an unsaved item. Example: id 0 leads to inserirItem, which returns the
        // new row's id, say 12; id 12 leads to an update and 12 is returned whatever the update
        // affected. The item's own id field is not changed, so callers must keep the returned
        // value.
        long id = item.id;
        if (id != 0) {
            atualizarItem(item);
        } else {
            id = inserirItem(item);
        }
        return id;
    }

    /**
     * Inserts nome and qtd, leaving _id to the database, then learns the new id by reading back
     * the row with the highest _id. That is the inserted row when ids grow with each insert; if
     * the read-back hits SQLException, ultimoItemSalvo returns null and the return throws
     * NullPointerException.
     */
    public long inserirItem(Item item){
        ContentValues values = new ContentValues();
        values.put("nome", item.nome);
        values.put("qtd", item.qtd);
        // SQLiteDatabase.insert reports the new rowid or -1, but that value is discarded; the id
        // comes from the query that follows.
        db.insert(NOME_TABELA_ITEM, "", values);
        Item ultimoI = ultimoItemSalvo();
        return ultimoI.id;
    }

    /**
     * Overwrites nome and qtd of the row whose _id equals item.id and returns the number of rows
     * changed, 0 when no such row exists, not the id.
     */
    public long atualizarItem(Item item){
        ContentValues values = new ContentValues();
        values.put("nome", item.nome);
        values.put("qtd", item.qtd);
        String where = "_id=?";
        String[] whereArgs = {String.valueOf(item.id)};
        return db.update(NOME_TABELA_ITEM, values, where, whereArgs);
    }

    /**
     * Returns how many rows were removed, 0 for an unknown id; the log line is written either way.
     * Products pointing at the id keep it in their slots, and ItemComProduto is the check for such
     * references.
     */
    public int deletarItem(long id){
        String where = "_id=?";
        String[] whereArgs = {String.valueOf(id)};
        int del = db.delete(NOME_TABELA_ITEM,where,whereArgs);

        Log.i(CATEGORIA, "Item deletado.");

        return del;
    }

    /**
     * Builds the query by appending the long id, so only digits and a minus sign reach the SQL
     * text. With no matching row the result is the default Item from the no-argument constructor
     * rather than null; null is returned only when SQLException is thrown.
     */
    public Item getItem(long id){
        Cursor c;
        Item item = new Item();
        String query = "SELECT * FROM "+NOME_TABELA_ITEM+" WHERE _id = " + id+";";

        try {
            c = db.rawQuery(query, null);
            if (c.moveToFirst()) {
                // The loop reads every returned row and keeps the last one; a lookup by _id
                // normally yields one.
                do {
                    item = new Item(
                            c.getLong(c.getColumnIndexOrThrow("_id")),
                            c.getString(c.getColumnIndexOrThrow("nome")),
                            c.getInt(c.getColumnIndexOrThrow("qtd")));
                } while (c.moveToNext());
            }
            // Closing happens only on the success path; after an exception the method returns
            // before reaching it.
            c.close();
        } catch (SQLException e) {
            Log.e(CATEGORIA, "Erro ao buscar o item: " + e.toString());
            return null;
        }
        return item;
    }

    /**
     * Lists every item ordered by nome ascending. On SQLException it logs and returns the list
     * built so far, empty if the query itself failed, so callers receive a list and not null.
     */
    public List<Item> listarItens(){
        Cursor c;
        List<Item> lista = new ArrayList<Item>();
        String sql = "SELECT * FROM "+NOME_TABELA_ITEM+" ORDER BY nome ASC;";

        try {
            c = db.rawQuery(sql, null);
            if (c.moveToFirst()) {
                do {
                    Item item = new Item(
                            c.getLong(c.getColumnIndexOrThrow("_id")),
                            c.getString(c.getColumnIndexOrThrow("nome")),
                            c.getInt(c.getColumnIndexOrThrow("qtd")));
                    lista.add(item);
                } while (c.moveToNext());
            }
        } catch (SQLException e) {
            Log.e(CATEGORIA, "Erro ao buscar os itens: " + e.toString());
            return lista;
        }
        c.close();
        return lista;

    }

    /**
     * Reads the row with the largest _id; LIMIT 1 means the loop runs at most once. An empty table
     * gives the default Item, and SQLException gives null, which inserirItem dereferences
     * directly.
     */
    public Item ultimoItemSalvo(){
        Cursor c;
        String sql = "SELECT * FROM "+NOME_TABELA_ITEM+" ORDER BY _id DESC LIMIT 1;";
        Item item = new Item();

        try {
            c = db.rawQuery(sql, null);
            if (c.moveToFirst()) {
                do {
                    item = new Item(
                            c.getLong(c.getColumnIndexOrThrow("_id")),
                            c.getString(c.getColumnIndexOrThrow("nome")),
                            c.getInt(c.getColumnIndexOrThrow("qtd")));
                } while (c.moveToNext());
            }
            c.close();
        } catch (SQLException e) {
            Log.e(CATEGORIA, "Erro ao buscar o ultimo item cadastrado: " + e.toString());
            return null;
        }
        return item;
    }

    /**
     * Loads all products through listarProdutos(null, null), which takes its unfiltered query, and
     * compares the item id with each of the ten slots of every product. Example: item id 4 and one
     * product with item3 = 4 gives true. The loop continues after a match, and a null list from
     * listarProdutos makes the loop throw.
     */
    public boolean ItemComProduto(Item item){
        List<Produto> lista = listarProdutos(null,null);
        boolean valor = false;

        for(Produto p : lista){
            // An item whose id is 0 equals any slot holding 0, the value atualizaEstoque treats as
            // empty, so an unsaved item reports true whenever some product has a free slot.
            if(p.item1 == item.id || p.item2 == item.id || p.item3 == item.id || p.item4 == item.id || p.item5 == item.id || p.item6 == item.id || p.item7 == item.id || p.item8 == item.id || p.item9 == item.id || p.item10 == item.id){
                valor = true;
            }
        }
        return valor;
    }
    // Fim Item

    // Inicio Produto
    public long salvarProduto(Produto produto) {
        // Same insert-or-update choice as salvarItem: id 0 inserts and returns the new id, any
        // other id updates and returns that id unchanged.
        long id = produto.id;
        if (id != 0) {
            atualizarProduto(produto);
        } else {
            id = inserirProduto(produto);
        }
        return id;
    }

    /**
     * Writes the name, price, ten item slots and quantity, then takes the id from
     * ultimoProdutoSalvo. That method returns null for an empty table and on SQLException, and in
     * either case the return throws NullPointerException.
     */
    public long inserirProduto(Produto produto){
        ContentValues values = new ContentValues();
        values.put("nome", produto.nome);
        values.put("valor", produto.valor);
        values.put("item1", produto.item1);
        values.put("item2", produto.item2);
        values.put("item3", produto.item3);
        values.put("item4", produto.item4);
        values.put("item5", produto.item5);
        values.put("item6", produto.item6);
        values.put("item7", produto.item7);
        values.put("item8", produto.item8);
        values.put("item9", produto.item9);
        values.put("item10", produto.item10);
        values.put("qtd", produto.qtd);
        db.insert(NOME_TABELA_PRODUTO, "", values);
        Log.i(CATEGORIA, "Produto inserido.");
        Produto ultimoProduto = ultimoProdutoSalvo();
        return ultimoProduto.id;
    }

    /**
     * Unlike atualizarItem, atualizarPedido and atualizarCliente, this returns produto.id instead
     * of the affected row count, so a caller cannot tell from the result whether any row matched.
     */
    public long atualizarProduto(Produto produto){
        ContentValues values = new ContentValues();
        values.put("nome", produto.nome);
        values.put("valor", produto.valor);
        values.put("item1", produto.item1);
        values.put("item2", produto.item2);
        values.put("item3", produto.item3);
        values.put("item4", produto.item4);
        values.put("item5", produto.item5);
        values.put("item6", produto.item6);
        values.put("item7", produto.item7);
        values.put("item8", produto.item8);
        values.put("item9", produto.item9);
        values.put("item10", produto.item10);
        values.put("qtd", produto.qtd);
        String where = "_id=?";
        String[] whereArgs = {String.valueOf(produto.id)};
        db.update(NOME_TABELA_PRODUTO, values, where, whereArgs);
        Log.i(CATEGORIA, "Produto atualizado.");
        return produto.id;
    }

    /**
     * Returns the count of deleted rows and logs it; the items referenced by the product's slots
     * are left untouched.
     */
    public int deletarProduto(long id){
        String where = "_id=?";
        String[] whereArgs = {String.valueOf(id)};
        int del = db.delete(NOME_TABELA_PRODUTO,where,whereArgs);

        Log.i(CATEGORIA, "Deletou " + del + " Produto.");

        return del;
    }

    /**
     * The id is appended to the SQL as a long. No match yields the default Produto and
     * SQLException yields null. valor is read with getString, so the model holds the price as text
     * whatever type was stored.
     */
    public Produto getProduto(long id){
        Cursor c;
        Produto produto = new Produto();
        String sql = "SELECT * FROM produto WHERE _id = "+id+";";

        try {

            c = db.rawQuery(sql, null);
            if (c.moveToFirst()) {
                do {
                    produto = new Produto(
                            c.getLong(c.getColumnIndexOrThrow("_id")),
                            c.getString(c.getColumnIndexOrThrow("nome")),
                            c.getString(c.getColumnIndexOrThrow("valor")),
                            c.getLong(c.getColumnIndexOrThrow("item1")),
                            c.getLong(c.getColumnIndexOrThrow("item2")),
                            c.getLong(c.getColumnIndexOrThrow("item3")),
                            c.getLong(c.getColumnIndexOrThrow("item4")),
                            c.getLong(c.getColumnIndexOrThrow("item5")),
                            c.getLong(c.getColumnIndexOrThrow("item6")),
                            c.getLong(c.getColumnIndexOrThrow("item7")),
                            c.getLong(c.getColumnIndexOrThrow("item8")),
                            c.getLong(c.getColumnIndexOrThrow("item9")),
                            c.getLong(c.getColumnIndexOrThrow("item10")),
                            c.getInt(c.getColumnIndexOrThrow("qtd")));
                } while (c.moveToNext());
            }
        } catch (SQLException e) {
            Log.e(CATEGORIA, "Erro ao buscar o produto pelo id: " + e.toString());
            return null;
        }
        // Reached only when no exception was thrown.
        c.close();
        return produto;
    }

    /**
     * Looks up by exact name with a bound parameter, so quotes in the name do not alter the SQL.
     * String.valueOf turns a null name into the text "null", which is then searched for literally.
     * If several products share the name, the last row read is returned; no match gives the
     * default Produto.
     */
    public Produto getProduto(String nome){
        Cursor c;
        Produto produto = new Produto();
        String sql = "SELECT * FROM produto WHERE nome = ?;";

        try {
            c = db.rawQuery(sql, new String[]{String.valueOf(nome)});
            if (c.moveToFirst()) {
                do {
                    produto = new Produto(
                            c.getLong(c.getColumnIndexOrThrow("_id")),
                            c.getString(c.getColumnIndexOrThrow("nome")),
                            c.getString(c.getColumnIndexOrThrow("valor")),
                            c.getLong(c.getColumnIndexOrThrow("item1")),
                            c.getLong(c.getColumnIndexOrThrow("item2")),
                            c.getLong(c.getColumnIndexOrThrow("item3")),
                            c.getLong(c.getColumnIndexOrThrow("item4")),
                            c.getLong(c.getColumnIndexOrThrow("item5")),
                            c.getLong(c.getColumnIndexOrThrow("item6")),
                            c.getLong(c.getColumnIndexOrThrow("item7")),
                            c.getLong(c.getColumnIndexOrThrow("item8")),
                            c.getLong(c.getColumnIndexOrThrow("item9")),
                            c.getLong(c.getColumnIndexOrThrow("item10")),
                            c.getInt(c.getColumnIndexOrThrow("qtd")));
                } while (c.moveToNext());
            }
            c.close();
        } catch (SQLException e) {
            Log.e(CATEGORIA, "Erro ao buscar o produto pelo nome: " + e.toString());
            return null;
        }
        return produto;
    }

    /**
     * Chooses one of four queries from barra and acao. acao "listar" with barra filters by name
     * containing barra at any quantity; "listar" without barra keeps only qtd > 0; "selecionar"
     * with barra applies both filters; any other pair, including "selecionar" with null barra or a
     * null acao, lists every product. All results are ordered by nome ascending.
     */
    public List<Produto> listarProdutos(String barra, String acao){
        Cursor c = null;
        List<Produto> lista = new ArrayList<Produto>();
        String sql = "SELECT * FROM "+NOME_TABELA_PRODUTO+" ORDER BY nome ASC;";
        String[] args = null;

        if(acao == null){
            // Replacing null with an empty string lets the equals calls below run without a null
            // check and sends the call to the unfiltered query.
            acao = "";
        }

        if((barra != null) && (acao.equals("listar"))){
            sql = "SELECT * FROM "+NOME_TABELA_PRODUTO+" WHERE nome LIKE ? ORDER BY nome ASC;";
            // Wrapping in % makes a substring match. Example: barra "ca" becomes "%ca%". A % or _
            // inside barra itself acts as a LIKE wildcard, and SQLite's LIKE ignores case for
            // ASCII letters.
            args = new String[]{"%"+barra+"%"};
        }
        else if((barra == null) && (acao.equals("listar"))){
            sql = "SELECT * FROM "+NOME_TABELA_PRODUTO+" WHERE qtd > 0 ORDER BY nome ASC;";
        }
        else if((barra != null) && (acao.equals("selecionar"))){
            sql = "SELECT * FROM "+NOME_TABELA_PRODUTO+" WHERE nome LIKE ? AND qtd > 0 ORDER BY nome ASC;";
            args = new String[]{"%"+barra+"%"};
        }

        try {
            c = db.rawQuery(sql, args);
            if (c.moveToFirst()) {
                do {
                    Produto produto = new Produto(
                            c.getLong(c.getColumnIndexOrThrow("_id")),
                            c.getString(c.getColumnIndexOrThrow("nome")),
                            c.getString(c.getColumnIndexOrThrow("valor")),
                            c.getLong(c.getColumnIndexOrThrow("item1")),
                            c.getLong(c.getColumnIndexOrThrow("item2")),
                            c.getLong(c.getColumnIndexOrThrow("item3")),
                            c.getLong(c.getColumnIndexOrThrow("item4")),
                            c.getLong(c.getColumnIndexOrThrow("item5")),
                            c.getLong(c.getColumnIndexOrThrow("item6")),
                            c.getLong(c.getColumnIndexOrThrow("item7")),
                            c.getLong(c.getColumnIndexOrThrow("item8")),
                            c.getLong(c.getColumnIndexOrThrow("item9")),
                            c.getLong(c.getColumnIndexOrThrow("item10")),
                            c.getInt(c.getColumnIndexOrThrow("qtd")));
                    lista.add(produto);
                } while (c.moveToNext());
            }
        } catch (SQLException e) {
            Log.e(CATEGORIA, "Erro ao buscar os produtos: " + e.toString());
            // Returns null on SQLException, unlike listarItens, which returns a list;
            // ItemComProduto iterates this result without a null check.
            return null;
        }
        c.close();
        return lista;
    }

    // Menor quantidade em estoque entre os itens do produto
    public int atualizaEstoque(Produto p){
        // Starting value for the minimum. Example: slots item1 = 2 and item2 = 5 with quantities 8
        // and 3 give 3; a product with all ten slots at 0 returns 9999999 unchanged. Nothing is
        // written to the database.
        int qtd = 9999999;
        Item i;

        // A slot of 0 is skipped as empty. getItem returns a default Item for an id with no row,
        // so that default quantity takes part in the minimum, and a null from getItem on
        // SQLException throws here.
        if(p.item1 != 0) {
            i = getItem(p.item1);
            if (i.qtd < qtd) {
                qtd = i.qtd;
            }
        }
        if(p.item2 != 0) {
            i = getItem(p.item2);
            if (i.qtd < qtd) {
                qtd = i.qtd;
            }
        }
        if(p.item3 != 0) {
            i = getItem(p.item3);
            if (i.qtd < qtd) {
                qtd = i.qtd;
            }
        }
        if(p.item4 != 0) {
            i = getItem(p.item4);
            if (i.qtd < qtd) {
                qtd = i.qtd;
            }
        }
        if(p.item5 != 0) {
            i = getItem(p.item5);
            if (i.qtd < qtd) {
                qtd = i.qtd;
            }
        }
        if(p.item6 != 0) {
            i = getItem(p.item6);
            if (i.qtd < qtd) {
                qtd = i.qtd;
            }
        }
        if(p.item7 != 0) {
            i = getItem(p.item7);
            if (i.qtd < qtd) {
                qtd = i.qtd;
            }
        }
        if(p.item8 != 0) {
            i = getItem(p.item8);
            if (i.qtd < qtd) {
                qtd = i.qtd;
            }
        }
        if(p.item9 != 0) {
            i = getItem(p.item9);
            if (i.qtd < qtd) {
                qtd = i.qtd;
            }
        }
        if(p.item10 != 0) {
            i = getItem(p.item10);
            if (i.qtd < qtd) {
                qtd = i.qtd;
            }
        }
        return qtd;
    }

    /**
     * acao "retirar" subtracts qtdPedida from every item in a slot greater than 0 and from the
     * product's own qtd; "devolver" adds it back; any other value writes nothing and returns
     * false, and a null acao throws NullPointerException. Example: an item at 5 and a product at
     * 4, retirar 2, become 3 and 2. No lower bound is applied, so quantities may go below zero.
     */
    public boolean atualizaEstoque(Produto p, int qtdPedida, String acao){
        Item i;

        if(acao.equals("retirar")) {
            // Slots are tested with > 0 here, while the stock minimum above tests != 0. Each item
            // is fetched and saved by separate calls with no transaction around them, so an
            // exception partway leaves the earlier items already changed.
            if (p.item1 > 0) {
                i = getItem(p.item1);
                i.qtd = (i.qtd - qtdPedida);
                salvarItem(i);
            }
            if (p.item2 > 0) {
                i = getItem(p.item2);
                i.qtd = i.qtd - qtdPedida;
                salvarItem(i);
            }
            if (p.item3 > 0) {
                i = getItem(p.item3);
                i.qtd = i.qtd - qtdPedida;
                salvarItem(i);
            }
            if (p.item4 > 0) {
                i = getItem(p.item4);
                i.qtd = i.qtd - qtdPedida;
                salvarItem(i);
            }
            if (p.item5 > 0) {
                i = getItem(p.item5);
                i.qtd = i.qtd - qtdPedida;
                salvarItem(i);
            }
            if (p.item6 > 0) {
                i = getItem(p.item6);
                i.qtd = i.qtd - qtdPedida;
                salvarItem(i);
            }
            if (p.item7 > 0) {
                i = getItem(p.item7);
                i.qtd = i.qtd - qtdPedida;
                salvarItem(i);
            }
            if (p.item8 > 0) {
                i = getItem(p.item8);
                i.qtd = i.qtd - qtdPedida;
                salvarItem(i);
            }
            if (p.item9 > 0) {
                i = getItem(p.item9);
                i.qtd = i.qtd - qtdPedida;
                salvarItem(i);
            }
            if (p.item10 > 0) {
                i = getItem(p.item10);
                i.qtd = i.qtd - qtdPedida;
                salvarItem(i);
            }
            // The product quantity is adjusted by the same amount and saved, not recomputed from
            // the items with atualizaEstoque(Produto); with a nonzero p.id, salvarProduto updates
            // the row in place.
            p.qtd = p.qtd - qtdPedida;
            salvarProduto(p);
            return true;
        }else if(acao.equals("devolver")){
            if (p.item1 > 0) {
                i = getItem(p.item1);
                i.qtd = (i.qtd + qtdPedida);
                salvarItem(i);
            }
            if (p.item2 > 0) {
                i = getItem(p.item2);
                i.qtd = i.qtd + qtdPedida;
                salvarItem(i);
            }
            if (p.item3 > 0) {
                i = getItem(p.item3);
                i.qtd = i.qtd + qtdPedida;
                salvarItem(i);
            }
            if (p.item4 > 0) {
                i = getItem(p.item4);
                i.qtd = i.qtd + qtdPedida;
                salvarItem(i);
            }
            if (p.item5 > 0) {
                i = getItem(p.item5);
                i.qtd = i.qtd + qtdPedida;
                salvarItem(i);
            }
            if (p.item6 > 0) {
                i = getItem(p.item6);
                i.qtd = i.qtd + qtdPedida;
                salvarItem(i);
            }
            if (p.item7 > 0) {
                i = getItem(p.item7);
                i.qtd = i.qtd + qtdPedida;
                salvarItem(i);
            }
            if (p.item8 > 0) {
                i = getItem(p.item8);
                i.qtd = i.qtd + qtdPedida;
                salvarItem(i);
            }
            if (p.item9 > 0) {
                i = getItem(p.item9);
                i.qtd = i.qtd + qtdPedida;
                salvarItem(i);
            }
            if (p.item10 > 0) {
                i = getItem(p.item10);
                i.qtd = i.qtd + qtdPedida;
                salvarItem(i);
            }
            p.qtd = p.qtd + qtdPedida;
            salvarProduto(p);
            return true;
        }
        return false;
    }

    /**
     * Returns the highest-_id product. Unlike ultimoItemSalvo it starts from null, so an empty
     * table yields null, as does SQLException.
     */
    public Produto ultimoProdutoSalvo(){
        Cursor c;
        String sql = "SELECT * FROM "+NOME_TABELA_PRODUTO+" ORDER BY _id DESC LIMIT 1;";
        Produto produto=null;

        try {
            c = db.rawQuery(sql, null);
            if (c.moveToFirst()) {
                do {
                    produto = new Produto(
                            c.getLong(c.getColumnIndexOrThrow("_id")),
                            c.getString(c.getColumnIndexOrThrow("nome")),
                            c.getString(c.getColumnIndexOrThrow("valor")),
                            c.getLong(c.getColumnIndexOrThrow("item1")),
                            c.getLong(c.getColumnIndexOrThrow("item2")),
                            c.getLong(c.getColumnIndexOrThrow("item3")),
                            c.getLong(c.getColumnIndexOrThrow("item4")),
                            c.getLong(c.getColumnIndexOrThrow("item5")),
                            c.getLong(c.getColumnIndexOrThrow("item6")),
                            c.getLong(c.getColumnIndexOrThrow("item7")),
                            c.getLong(c.getColumnIndexOrThrow("item8")),
                            c.getLong(c.getColumnIndexOrThrow("item9")),
                            c.getLong(c.getColumnIndexOrThrow("item10")),
                            c.getInt(c.getColumnIndexOrThrow("qtd")));
                } while (c.moveToNext());
            }
        } catch (SQLException e) {
            Log.e(CATEGORIA, "Erro ao buscar o produto pelo id: " + e.toString());
            return null;
        }

        c.close();
        return produto;
    }

    // Fim Produto

    // Pedido
    public long salvarPedido(Pedido pedido) {
        // Same insert-or-update choice as the other save methods, keyed on pedido.id being 0.
        long id = pedido.id;
        if (id != 0) {
            atualizarPedido(pedido);
        } else {
            id = inserirPedido(pedido);
        }
        return id;
    }

    /**
     * Stores the order's date and time, produtos, quantity, amounts, type, payment method,
     * customer id and status as given, then takes the new id from ultimoPedidoSalvo, which returns
     * null for an empty table, so the return throws if no row can be read back.
     */
    public long inserirPedido(Pedido pedido){
        ContentValues values = new ContentValues();
        values.put("data", pedido.data);
        values.put("hora", pedido.hora);
        values.put("produtos", pedido.produtos);
        values.put("qtdProduto", pedido.qtdProduto);
        values.put("valorPedido", pedido.valorPedido);
        values.put("valorPago", pedido.valorPago);
        values.put("valorTroco", pedido.valorTroco);
        values.put("tipoPedido", pedido.tipoPedido);
        values.put("formaPagamento", pedido.formaPagamento);
        values.put("idCliente", pedido.idCliente);
        values.put("status", pedido.status);
        db.insert(NOME_TABELA_PEDIDO, "", values);
        Pedido ultimoPedido = ultimoPedidoSalvo();
        return ultimoPedido.id;
    }

    /**
     * Rewrites every column of the row matching pedido.id and returns the number of rows changed.
     */
    public int atualizarPedido(Pedido pedido){
        ContentValues values = new ContentValues();
        values.put("data", pedido.data);
        values.put("hora", pedido.hora);
        values.put("produtos", pedido.produtos);
        values.put("qtdProduto", pedido.qtdProduto);
        values.put("valorPedido", pedido.valorPedido);
        values.put("valorPago", pedido.valorPago);
        values.put("valorTroco", pedido.valorTroco);
        values.put("tipoPedido", pedido.tipoPedido);
        values.put("formaPagamento", pedido.formaPagamento);
        values.put("idCliente", pedido.idCliente);
        values.put("status", pedido.status);
        String where = "_id=?";

        String[] whereArgs = {String.valueOf(pedido.id)};
        return db.update(NOME_TABELA_PEDIDO, values, where, whereArgs);
    }

    /**
     * Returns the number of deleted rows and logs that count.
     */
    public int deletarPedido(long id){
        String where = "_id=?";
        String[] whereArgs = {String.valueOf(id)};
        int del = db.delete(NOME_TABELA_PEDIDO,where,whereArgs);

        Log.i(CATEGORIA, "Deletou [ "+del+" ] Pedido.");

        return del;
    }

    /**
     * Returns null both when no row has the id and when an exception occurs, unlike getItem and
     * getProduto, which return empty objects when nothing matches. The catch takes any Exception,
     * so a missing column reported by getColumnIndexOrThrow also ends in null.
     */
    public Pedido getPedido(long id){
        Cursor c = null;
        Pedido pedido = null;
        String sql = "SELECT * FROM pedido WHERE _id = "+id+";";

        try {

            c = db.rawQuery(sql, null);
            // On a fresh cursor, positioned before the first row, moveToNext moves to the first
            // row just as moveToFirst would.
            if (c.moveToNext()) {
                do {
                    pedido = new Pedido(
                            c.getLong(c.getColumnIndexOrThrow("_id")),
                            c.getString(c.getColumnIndexOrThrow("data")),
                            c.getString(c.getColumnIndexOrThrow("hora")),
                            c.getString(c.getColumnIndexOrThrow("produtos")),
                            c.getInt(c.getColumnIndexOrThrow("qtdProduto")),
                            c.getString(c.getColumnIndexOrThrow("valorPedido")),
                            c.getString(c.getColumnIndexOrThrow("valorPago")),
                            c.getString(c.getColumnIndexOrThrow("valorTroco")),
                            c.getString(c.getColumnIndexOrThrow("tipoPedido")),
                            c.getString(c.getColumnIndexOrThrow("formaPagamento")),
                            c.getLong(c.getColumnIndexOrThrow("idCliente")),
                            c.getString(c.getColumnIndexOrThrow("status")));
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            Log.e("Caixa", "Erro ao buscar o pedido pelo id: " + e.toString());
            return null;
        }
        c.close();
        return pedido;
    }

    /**
     * Reads the newest order by _id, or null for an empty table. Only SQLException is caught here,
     * so a missing column throws IllegalArgumentException to the caller.
     */
    public Pedido ultimoPedidoSalvo(){
        Cursor c = null;
        Pedido pedido = null;

        try {
            c = db.rawQuery("SELECT * FROM pedido ORDER BY _id DESC LIMIT 1;", null);
            if (c.moveToNext()) {
                do {
                    pedido = new Pedido(
                            c.getLong(c.getColumnIndexOrThrow("_id")),
                            c.getString(c.getColumnIndexOrThrow("data")),
                            c.getString(c.getColumnIndexOrThrow("hora")),
                            c.getString(c.getColumnIndexOrThrow("produtos")),
                            c.getInt(c.getColumnIndexOrThrow("qtdProduto")),
                            c.getString(c.getColumnIndexOrThrow("valorPedido")),
                            c.getString(c.getColumnIndexOrThrow("valorPago")),
                            c.getString(c.getColumnIndexOrThrow("valorTroco")),
                            c.getString(c.getColumnIndexOrThrow("tipoPedido")),
                            c.getString(c.getColumnIndexOrThrow("formaPagamento")),
                            c.getLong(c.getColumnIndexOrThrow("idCliente")),
                            c.getString(c.getColumnIndexOrThrow("status")));
                } while (c.moveToNext());
            }
        } catch (SQLException e) {
            Log.e("Caixa", "Erro ao buscar o pedido pelo id: " + e.toString());
            return null;
        }
        c.close();
        return pedido;
    }

    /**
     * Each branch matches exactly one combination of null and non-null arguments. Status alone, or
     * status with exactly one of data, idCliente, tipo or dataInicial, adds equality filters;
     * every other combination, such as data without status or two filters besides status, falls
     * back to all orders. Results are newest _id first.
     */
    public List<Pedido> listarPedidos(String data,String idCliente,String tipo,String dataInicial,String status){
        Cursor c = null;
        List<Pedido> lista = new ArrayList<Pedido>();
        String sql = "SELECT * FROM pedido ORDER BY _id DESC;";
        String[] args = null;

        if((data == null)&&(idCliente == null)&&(tipo == null)&&(dataInicial==null)&&(status==null)){
            // Pega todos os dados
        }
        else if((data==null)&&(idCliente==null)&&(tipo==null)&&(dataInicial==null)&&(status!=null)){
            sql = "SELECT * FROM pedido WHERE status = ? ORDER BY _id DESC;";
            args = new String[]{status};
        }
        else if((data!=null)&&(idCliente==null)&&(tipo==null)&&(dataInicial==null)&&(status!=null)){
            // Example: data "d" and status "s" with the rest null select rows where data = d and
            // status = s, both passed as bound arguments.
            sql = "SELECT * FROM pedido WHERE data = ? AND status = ? ORDER BY _id DESC;";
            args = new String[]{data, status};
        }
        else if((data==null)&&(idCliente!=null)&&(tipo==null)&&(dataInicial==null)&&(status!=null)){
            // Parsed outside the try block, so a non-numeric idCliente throws
            // NumberFormatException to the caller; the parsed long is appended to the SQL, while
            // status stays a bound parameter.
            long idC = Long.parseLong(idCliente);
            sql = "SELECT * FROM pedido WHERE idCliente = "+idC+" AND status = ? ORDER BY _id DESC;";
            args = new String[]{status};
        }
        else if((data==null)&&(idCliente==null)&&(tipo!=null)&&(dataInicial==null)&&(status!=null)){
            sql = "SELECT * FROM pedido WHERE tipoPedido = ? AND status = ? ORDER BY _id DESC;";
            args = new String[]{tipo, status};
        }
        else if((data==null)&&(idCliente==null)&&(tipo==null)&&(dataInicial!=null)&&(status!=null)){
            // dataInicial filters the data column by equality, so this branch returns the same
            // rows as the data branch would for the same value.
            sql = "SELECT * FROM pedido WHERE data = ? AND status = ? ORDER BY _id DESC;";
            args = new String[]{dataInicial, status};
        }

        // Only the query call is guarded; reading rows below runs outside the try, so errors there
        // reach the caller.
        try {
            c = db.rawQuery(sql, args);
        } catch (SQLException e) {
            Log.e(CATEGORIA, "Erro ao buscar os pedidos: " + e.toString());
            return lista;
        }

        if (c.moveToFirst()) {
            do {
                Pedido pedido = new Pedido(
                        c.getLong(c.getColumnIndexOrThrow("_id")),
                        c.getString(c.getColumnIndexOrThrow("data")),
                        c.getString(c.getColumnIndexOrThrow("hora")),
                        c.getString(c.getColumnIndexOrThrow("produtos")),
                        c.getInt(c.getColumnIndexOrThrow("qtdProduto")),
                        c.getString(c.getColumnIndexOrThrow("valorPedido")),
                        c.getString(c.getColumnIndexOrThrow("valorPago")),
                        c.getString(c.getColumnIndexOrThrow("valorTroco")),
                        c.getString(c.getColumnIndexOrThrow("tipoPedido")),
                        c.getString(c.getColumnIndexOrThrow("formaPagamento")),
                        c.getLong(c.getColumnIndexOrThrow("idCliente")),
                        c.getString(c.getColumnIndexOrThrow("status")));
                lista.add(pedido);

            } while (c.moveToNext());
        }

        c.close();
        return lista;
    }
    // Fim Pedido

    // Inicio Cliente
    public long salvarCliente(Cliente cliente) {
        // Inserts when cliente.id is 0, otherwise updates; returns the new or existing id.
        long id = cliente.id;
        if (id != 0) {
            atualizarCliente(cliente);
        } else {
            id = inserirCliente(cliente);
        }
        return id;
    }

    /**
     * Writes the contact and address fields plus qtdPedidos, then reads back the highest-_id
     * customer for the id; ultimoClienteSalvo returns null for an empty table or on SQLException,
     * and the return then throws.
     */
    public long inserirCliente(Cliente cliente){
        ContentValues values = new ContentValues();
        values.put("nome", cliente.nome);
        values.put("telefone", cliente.telefone);
        values.put("endereco", cliente.endereco);
        values.put("complemento", cliente.complemento);
        values.put("bairro", cliente.bairro);
        values.put("cidade", cliente.cidade);
        values.put("uf", cliente.uf);
        values.put("pontoReferencia", cliente.pontoReferencia);
        values.put("qtdPedidos", cliente.qtdPedidos);
        db.insert(NOME_TABELA_CLIENTE, "", values);
        Cliente ultimocliente = ultimoClienteSalvo();
        return ultimocliente.id;
    }

    /**
     * Rewrites every column, including qtdPedidos, of the row matching cliente.id and returns the
     * number of rows changed.
     */
    public int atualizarCliente(Cliente cliente){
        ContentValues values = new ContentValues();
        values.put("nome", cliente.nome);
        values.put("telefone", cliente.telefone);
        values.put("endereco", cliente.endereco);
        values.put("complemento", cliente.complemento);
        values.put("bairro", cliente.bairro);
        values.put("cidade", cliente.cidade);
        values.put("uf", cliente.uf);
        values.put("pontoReferencia", cliente.pontoReferencia);
        values.put("qtdPedidos", cliente.qtdPedidos);
        String where = "_id=?";

        String[] whereArgs = {String.valueOf(cliente.id)};
        return db.update(NOME_TABELA_CLIENTE, values, where, whereArgs);
    }

    /**
     * Returns the number of deleted rows and logs that count.
     */
    public int deletarCliente(long id){
        String where = "_id=?";
        String[] whereArgs = {String.valueOf(id)};
        int del = db.delete(NOME_TABELA_CLIENTE,where,whereArgs);

        Log.i(CATEGORIA, "Deletou [ "+del+" ] Cliente.");

        return del;
    }

    /**
     * Returns null when no row matches or the query throws SQLException. The id goes into the SQL
     * as a long, and only the query call sits in the try block.
     */
    public Cliente getCliente(long id){
        Cursor c = null;
        Cliente cliente = null;
        String sql = "SELECT * FROM cliente WHERE _id = "+id+";";

        try {
            c = db.rawQuery(sql, null);
        } catch (SQLException e) {
            Log.e(CATEGORIA, "Erro ao buscar o Cliente pelo id: " + e.toString());
            return null;
        }
        if (c.moveToFirst()) {
            do {
                cliente = new Cliente(
                        c.getLong(c.getColumnIndexOrThrow("_id")),
                        c.getString(c.getColumnIndexOrThrow("nome")),
                        c.getString(c.getColumnIndexOrThrow("telefone")),
                        c.getString(c.getColumnIndexOrThrow("endereco")),
                        c.getString(c.getColumnIndexOrThrow("complemento")),
                        c.getString(c.getColumnIndexOrThrow("bairro")),
                        c.getString(c.getColumnIndexOrThrow("cidade")),
                        c.getString(c.getColumnIndexOrThrow("uf")),
                        c.getString(c.getColumnIndexOrThrow("pontoReferencia")),
                        c.getInt(c.getColumnIndexOrThrow("qtdPedidos")));
            } while (c.moveToNext());
        }
        c.close();
        return cliente;
    }

    /**
     * Exact match on telefone through a bound parameter; String.valueOf turns a null tel into the
     * text "null". If several customers share a number, the last row read is returned, and no
     * match gives null.
     */
    public Cliente getCliente(String tel){
        Cursor c = null;
        Cliente cliente = null;
        String sql = "SELECT * FROM cliente WHERE telefone = ?;";

        try {
            c = db.rawQuery(sql, new String[]{String.valueOf(tel)});
        } catch (SQLException e) {
            Log.e(CATEGORIA, "Erro ao buscar o Cliente pelo id: " + e.toString());
            return null;
        }
        if (c.moveToFirst()) {
            do {
                cliente = new Cliente(
                        c.getLong(c.getColumnIndexOrThrow("_id")),
                        c.getString(c.getColumnIndexOrThrow("nome")),
                        c.getString(c.getColumnIndexOrThrow("telefone")),
                        c.getString(c.getColumnIndexOrThrow("endereco")),
                        c.getString(c.getColumnIndexOrThrow("complemento")),
                        c.getString(c.getColumnIndexOrThrow("bairro")),
                        c.getString(c.getColumnIndexOrThrow("cidade")),
                        c.getString(c.getColumnIndexOrThrow("uf")),
                        c.getString(c.getColumnIndexOrThrow("pontoReferencia")),
                        c.getInt(c.getColumnIndexOrThrow("qtdPedidos")));
            } while (c.moveToNext());
        }
        c.close();
        return cliente;
    }

    /**
     * Newest customer by _id, or null for an empty table or on SQLException; inserirCliente relies
     * on it for the new id.
     */
    public Cliente ultimoClienteSalvo(){
        Cursor c = null;
        Cliente cliente = null;
        String sql = "SELECT * FROM cliente ORDER BY _id DESC LIMIT 1;";

        try {
            c = db.rawQuery(sql, null);
        } catch (SQLException e) {
            Log.e(CATEGORIA, "Erro ao buscar o Cliente pelo id: " + e.toString());
            return null;
        }
        if (c.moveToFirst()) {
            do {
                cliente = new Cliente(
                        c.getLong(c.getColumnIndexOrThrow("_id")),
                        c.getString(c.getColumnIndexOrThrow("nome")),
                        c.getString(c.getColumnIndexOrThrow("telefone")),
                        c.getString(c.getColumnIndexOrThrow("endereco")),
                        c.getString(c.getColumnIndexOrThrow("complemento")),
                        c.getString(c.getColumnIndexOrThrow("bairro")),
                        c.getString(c.getColumnIndexOrThrow("cidade")),
                        c.getString(c.getColumnIndexOrThrow("uf")),
                        c.getString(c.getColumnIndexOrThrow("pontoReferencia")),
                        c.getInt(c.getColumnIndexOrThrow("qtdPedidos")));
            } while (c.moveToNext());
        }
        c.close();
        return cliente;
    }

    /**
     * Both arguments null lists everyone; nome alone filters by names containing it; telefone
     * alone needs an exact match. When both are given no branch applies and every customer is
     * returned. All results are ordered by nome, and SQLException gives null, not an empty list.
     */
    public List<Cliente> listarClientes(String nome, String telefone){
        Cursor c = null;
        List<Cliente> lista = new ArrayList<Cliente>();
        String sql = "SELECT * FROM cliente ORDER BY nome ASC;";
        String[] args = null;

        try {
            if((nome == null)&&(telefone==null)){

            }
            else if(((nome != null)&&(telefone==null))){
                sql = "SELECT * FROM cliente WHERE nome LIKE ? ORDER BY nome ASC;";
                // Example: nome "ri" becomes "%ri%", matching any name containing those letters,
                // with ASCII case ignored by SQLite's LIKE.
                args = new String[]{"%"+nome+"%"};
            }
            else if(((nome == null)&&(telefone!=null))){
                sql = "SELECT * FROM cliente WHERE telefone = ? ORDER BY nome ASC;";
                args = new String[]{telefone};
            }

            c = db.rawQuery(sql, args);
        } catch (SQLException e) {
            Log.e(CATEGORIA, "Erro ao buscar os Clientes "+ e.toString());
            return null;
        }
        if (c.moveToFirst()) {
            do {
                Cliente cliente = new Cliente(
                        c.getLong(c.getColumnIndexOrThrow("_id")),
                        c.getString(c.getColumnIndexOrThrow("nome")),
                        c.getString(c.getColumnIndexOrThrow("telefone")),
                        c.getString(c.getColumnIndexOrThrow("endereco")),
                        c.getString(c.getColumnIndexOrThrow("complemento")),
                        c.getString(c.getColumnIndexOrThrow("bairro")),
                        c.getString(c.getColumnIndexOrThrow("cidade")),
                        c.getString(c.getColumnIndexOrThrow("uf")),
                        c.getString(c.getColumnIndexOrThrow("pontoReferencia")),
                        c.getInt(c.getColumnIndexOrThrow("qtdPedidos")));
                lista.add(cliente);
            } while (c.moveToNext());
        }

        c.close();
        return lista;
    }
    // Fim Cliente
}
