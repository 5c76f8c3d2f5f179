/*
 * Lists the card kinds a ListItem can carry; ListItem's two-argument data constructor always picks
 * competenciaCard.
 */
package app.ui;

public enum CardType {
    dummy,
    header,
    tags,
    dados,
    dadosElement,
    sobreMim,
    sobreMimElement,
    interesse,
    interesseElement,
    redes,
    redesElement,
    header2,
    formacaoCard,
    competencia,
    competenciaCard,
    idioma,
    idiomaCard,
    experiencia,
    experienciaCard,
    perfilCard;
}
