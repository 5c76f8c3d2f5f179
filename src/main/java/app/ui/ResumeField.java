/*
 * Tags a ListItem with the resume field it shows; ListItem starts with none.
 */
package app.ui;

public enum ResumeField {
    none,
    email,
    telefone,
    celular,
    Linkedim,
    Twitter,
    Facebook,
    Instagram,
    Skype,
    formacao,
    competencia,
    idioma,
    experiencia,
    perfil,
    last,
    backGray;
}
