package model;

import java.util.ArrayList;

/**
 * The answers of one profile test: respostas holds, in question order, the id_perfil_catalogo of
 * the alternative chosen for each question.
 */
public final class TesteResultado {
    public int idTeste;
    public ArrayList respostas;
}
