package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle710 extends Tabelle700 {
}
